/*
 * Carries the whole response of a call that a wrapResponse hook did not accept as success.
 * Equality and hashing delegate to that response object.
 */
package app.network.result;

import Va.M_2;

import c9.m_2;

import outcome.NetworkResult;

public final class InternalFailure extends NetworkResult {
    public final M_2 response;

    public InternalFailure(M_2 response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InternalFailure) {
            return m_2.a(this.response, ((InternalFailure) other).response);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as InternalError(...) rather than with the class name.
        return "InternalError(response=" + this.response + ")";
    }
}

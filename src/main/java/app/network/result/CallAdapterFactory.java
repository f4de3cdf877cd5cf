/*
 * Chooses a call adapter for a service method's return type, with the behaviour fixed by classId
 * at construction. Mode 0 handles only a d_2 return type whose type argument is a parameterized
 * kotlin Result, and returns null for anything else. Any other classId handles every parameterized
 * d_2 return type with a mode-11 ResultCallAdapter and returns null for other raw types.
 */
package app.network.result;

import Va.O_2;
import Va.U_2;
import Va.d_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Result;

import c9.m_2;

import calls.ResultCallAdapter;

public final class CallAdapterFactory extends Va.e_2 {
    public final int classId;
    /**
     * Read only when classId is not 0, where it is cast to B1.f_2 and passed to the adapter; mode
     * 0 passes the factory itself instead.
     */
    public final Object data;

    public CallAdapterFactory(int classId, Object data) {
        this.classId = classId;
        this.data = data;
    }

    @Override
    public final Va.f_2 a(Type type, Annotation[] annotations, B3.i_2 retrofit) {
        switch (this.classId) {
            case 0:
                // Adapts calls whose response type is a kotlin Result
                m_2.e(type, "returnType");
                m_2.e(annotations, "annotations");
                m_2.e(retrofit, "retrofit");
                // Example: for a return type d_2<Result<Foo>> the raw type matches, the first type
                // argument is Result<Foo>, and a mode-1 adapter is built for that Result type;
                // d_2<Foo> falls through to null.
                if (m_2.a(U_2.h(type), d_2.class) && (type instanceof ParameterizedType)) {
                    Type responseType = U_2.g(0, (ParameterizedType) type);
                    if ((responseType instanceof ParameterizedType) && m_2.a(((ParameterizedType) responseType).getRawType(), Result.class)) {
                        return new ResultCallAdapter((ParameterizedType) responseType, 1, this);
                    }
                }
                return null;
            default:
                // Default call adapter; skips the callback executor when the annotation is present
                Class rawType = U_2.h(type);
                Va.f_2 resultCallAdapter = null;
                if (rawType == d_2.class) {
                    // A bare d_2 without type arguments throws here rather than returning null,
                    // while a return type that is not d_2 leaves the adapter null.
                    if (!(type instanceof ParameterizedType)) {
                        throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
                    }
                    Type responseType2 = U_2.g(0, (ParameterizedType) type);
                    if (U_2.l(annotations, O_2.class)) {
                        resultCallAdapter = new ResultCallAdapter(responseType2, 11, null);
                    } else {
                        resultCallAdapter = new ResultCallAdapter(responseType2, 11, (B1.f_2) this.data);
                    }
                }
                return resultCallAdapter;
        }
    }
}

package app.account;

/**
 * An event of the delete-account flow (terms, customer centre, birthday check, removal), each a
 * subclass in this package.
 */
public abstract class CustomerCenterState {
}

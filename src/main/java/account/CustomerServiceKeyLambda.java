package account;

import java.util.List;

/** Item key of the customer-service list (kind 0): the item's hash, so rows keep their state when the list changes. */
public final class CustomerServiceKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List items;
    public final int kind;

    public CustomerServiceKeyLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return items.get(((Number) index).intValue()).hashCode();
    }
}

/*
 * Gives each thread its own value, created by calling the stored supplier the first time that
 * thread reads it.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        return this.supplier.get();
    }
}

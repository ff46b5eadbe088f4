/*
 * Callable whose c() runs c() on its y_2 receiver, then returns z9.k_2.a.
 */
package app.flow;

public final class InvalidateAction extends ja.j_2 implements ia.a_2 {
    @Override
    public Object c() {
        ((y_2) this.r).c();
        return z9.k_2.a;
    }

    public InvalidateAction(y_2 receiver) {
        super(0, receiver, y_2.class, "invalidate", "invalidate()V", 0);
    }
}

package app.flow;

public final class InvalidateAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((androidx.paging.PagingSource) this.receiver).invalidate();
        return kotlin.Unit.INSTANCE;
    }

    public InvalidateAction(androidx.paging.PagingSource receiver) {
        // Bound reference to the receiver's no-argument invalidate().
        super(0, receiver, androidx.paging.PagingSource.class, "invalidate", "invalidate()V", 0);
    }
}

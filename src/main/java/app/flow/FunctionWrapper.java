package app.flow;

public final class FunctionWrapper implements androidx.paging.DataSource.InvalidatedCallback, kotlin.jvm.internal.FunctionAdapter {

	public final kotlin.jvm.functions.Function0 function;

	public FunctionWrapper(kotlin.jvm.functions.Function0 function) {
		this.function = function;
	}

	@Override
	public kotlin.Function getFunctionDelegate() {
		return function;
	}

	@Override
	public final void onInvalidated() {
		w6.r1_2.e(function.invoke(), "invoke(...)");
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashCode both follow the wrapped function, so any two wrappers of one
		// function are equal.
		if ((obj instanceof androidx.paging.DataSource.InvalidatedCallback) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
			return w6.r1_2.a(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return function.hashCode();
	}
}

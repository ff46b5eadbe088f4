/*
 * Adapts one ia.a_2 function to two interfaces, handing it back from a() and running its c() in
 * b().
 */
package app.flow;

public final class FunctionWrapper implements p_2.c_2, ja.g_2 {

	public final ia.a_2 function;

	public FunctionWrapper(ia.a_2 function) {
		this.function = function;
	}

	@Override
	public z9.a_2 a() {
		return function;
	}

	@Override
	public final void b() {
		w6.r1_2.e(function.c(), "invoke(...)");
	}

	@Override
	public boolean equals(Object obj) {
		// Only objects implementing both interfaces can match; their a() results are compared,
		// consistent with hashCode using the function.
		if ((obj instanceof p_2.c_2) && (obj instanceof ja.g_2)) {
			return w6.r1_2.a(function, ((ja.g_2) obj).a());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return function.hashCode();
	}
}

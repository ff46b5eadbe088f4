package app.flow;

import java.util.List;

public final class PagedFlow<T> {
	public final r1_2 receiver;
	public final ua.d_2<k0_2<T>> flow;

	public static final Factory Companion = new Factory(null);
	public static final r1_2 EMPTY_RECEIVER = new r1_2() {
		@Override
		public void a() {
		}

		@Override
		public void b(s1_2 value) {
		}
	};

	static {
		// The instance is created and discarded during class initialization.
		new PagedFlow<>(new ua.g_2(k0_2.b_2.f_4), EMPTY_RECEIVER);
	}

	public static final class Factory {

		public Factory(ja.f_2 marker) {
		}

		/**
		 * The whole list becomes one page at position 0, with zero items before and after. It is
		 * emitted once with fixed load states and no receiver.
		 */
		public final <T> PagedFlow<T> fromList(List<? extends T> list) {
			k0_2.b_2.a_2 eventCompanion = k0_2.b_2.g;
			List pages = f.m_2.i(new q1_2<>(0, list));
			a0_2.c_2 firstState = a0_2.c_2.c;
			a0_2.c_2 restState = a0_2.c_2.b;
			c0_2 loadStates = new c0_2(firstState, restState, restState);
			k0_2.b_2 event = eventCompanion.a(pages, 0, 0, new n_2(loadStates, null));
			ua.g_2 eventFlow = new ua.g_2(event);
			return new PagedFlow<>(eventFlow, PagedFlow.EMPTY_RECEIVER);
		}
	}

	public PagedFlow(ua.d_2<? extends k0_2<T>> flow, r1_2 receiver) {
		w6.r1_2.f(flow, "flow");
		w6.r1_2.f(receiver, "receiver");
		this.flow = (ua.d_2<k0_2<T>>) (ua.d_2) flow;
		this.receiver = receiver;
	}
}

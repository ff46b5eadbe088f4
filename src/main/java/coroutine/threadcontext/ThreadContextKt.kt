/*
 * Sets thread-local state for a coroutine context and puts it back afterwards, driven by the
 * ThreadContextElement entries in that context. countThreadElements gives the shape of the work:
 * 0, the only element itself, or a count of two or more. updateThreadContext acts on that shape
 * and returns the old state. restoreThreadContext must later get that same returned value, paired
 * with the same context, to undo the update.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
public val NO_THREAD_ELEMENTS_MARKER = ThreadContextMarker(
  symbol = "NO_THREAD_ELEMENTS"
)

/**
 * Handles each shape updateThreadContext can return: the marker (nothing to undo), a
 * ThreadContextState built for two or more elements, or the old value of a single element.
 */
public fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
  when {
    oldState === NO_THREAD_ELEMENTS_MARKER -> return
    oldState is ThreadContextState -> {
      // Elements are restored in the reverse order of their update.
      for (i in oldState.elements.indices.reversed()) {
        oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
      }
    }
    else -> {
      // Single-element case: the element is found again by scanning for the first
      // ThreadContextElement, since only its old value was kept.
      @Suppress("UNCHECKED_CAST")
      val element = context.fold<ThreadContextElement<Any?>?>(initial = null) { acc, element ->
        if (acc == null && element is ThreadContextElement<*>) {
          element as ThreadContextElement<Any?>
        } else acc
      }
      (element as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
  }
}

/**
 * If the caller already has the countThreadElements result it can pass it as oldState to skip
 * recounting; a null oldState triggers the count.
 */
public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  val delta = oldState ?: countThreadElements(context)
  return when {
    delta === 0 -> NO_THREAD_ELEMENTS_MARKER
    delta is Int -> {
      // Each element's old value and the element itself go into parallel slots at index in the
      // order met, which is the order restore walks backwards.
      context.fold<ThreadContextState>(initial = ThreadContextState(context, delta)) { state, element ->
        if (element is ThreadContextElement<*>) {
          val value = element.updateThreadContext(state.context)
          state.apply {
            values[index] = value
            elements[index] = element as ThreadContextElement<Any?>
            index++
          }
        } else state
      }
    }

    else -> {
      @Suppress("UNCHECKED_CAST")
      val elem = delta as ThreadContextElement<Any?>
      elem.updateThreadContext(context)
    }
  }
}


/**
 * The fold tracks 0, then the first element found, then Int counts. A second element makes `as?
 * Int` fail, so it falls back to 1 and adds 1 to give 2. A third gives 3, and so on.
 */
public fun countThreadElements(context: CoroutineContext): Any = context.fold<Any>(initial = 0) { acc, element ->
  if (element is ThreadContextElement<*>) {
    (acc as? Int ?: 1).let { if (it == 0) element else it + 1 }
  } else {
    acc
  }
}

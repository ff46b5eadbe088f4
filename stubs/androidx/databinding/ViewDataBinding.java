// Stand-in for the data-binding runtime's ViewDataBinding (databinding-runtime is not served
// here). It is the base of every generated binding class: it keeps the layout's root view,
// collects the layout's views (and the bindings of included layouts) into the array the
// generated constructors read, schedules a rebind on the main thread when a variable changes,
// and runs the generated executeBindings() when bindings are pending. The generated binding
// classes of this app were kept as they were decompiled, so the members they override and call
// go by those short names (g = invalidateAll, e = hasPendingBindings, m = setVariable,
// b = executeBindings, c() = executeBindingsInternal, l = requestRebind, d = executePendingBindings,
// field c = the root, field i = the containing binding); each real name hands on to its short one.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import en.manga.comics.guncelmanga.R;

public abstract class ViewDataBinding implements ViewBinding {

    /** Root tags of bound layouts look like "layout/item_x_0" (or "layout-land/item_x_0"). */
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Views with binding expressions are tagged "binding_N", N being their slot. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Suffix of the tag an included layout's (single) root carries. */
    private static final String INCLUDE_ROOT_SUFFIX = "_0";

    /** The layout's root view (the generated code reads it as c). */
    public final View c;

    /** Posts rebinds to the main thread, where views may be touched. */
    private final Handler uiHandler;

    /** Runs the pending bindings once the posted rebind comes round. */
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs whether or not the root is attached to a window. The runtime, on API 19 and
            // later, waits for a detached root to be attached again before running the bindings.
            executePendingBindings();
        }
    };

    /** The binding of the layout that includes this one, or null for a top-level binding. */
    public ViewDataBinding i;

    /** True while a rebind is posted and has not run yet; guarded by {@code this}. */
    private boolean pendingRebind;

    /** True while executeBindings() runs, so a change made during it asks for another pass. */
    private boolean executingBindings;

    /**
     * @param bindingComponent the DataBindingComponent the binding was created with (the
     *        generated code passes it typed as DataBindingComponent or Object). This app's
     *        component is empty, so nothing is kept from it after mapBindings has used it.
     * @param root the layout's root view
     * @param localFieldCount number of observable fields the layout watches. This app's
     *        bindings register no observables, so the count is not used.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Binding component must be a DataBindingComponent,"
                    + " got " + bindingComponent.getClass().getName());
        }
        this.c = root;
        this.uiHandler = new Handler(Looper.getMainLooper());
    }

    /** Marks every binding expression dirty and requests a rebind (invalidateAll). */
    public abstract void g();

    /** True when some binding expression is dirty and b() still has to run (hasPendingBindings). */
    public abstract boolean e();

    /**
     * Sets the layout variable {@code variableId} (a BR id) to {@code value} (setVariable).
     *
     * @return true when the layout has that variable
     */
    public abstract boolean m(int variableId, Object value);

    /** Writes the dirty expressions to the views (executeBindings); each generated class's own. */
    public abstract void b();

    public void invalidateAll() {
        g();
    }

    public boolean hasPendingBindings() {
        return e();
    }

    public boolean setVariable(int variableId, Object value) {
        return m(variableId, value);
    }

    protected void executeBindings() {
        b();
    }

    /** executeBindingsInternal, as the generated code of an including layout calls it. */
    public void c() {
        executeBindingsInternal();
    }

    /** requestRebind, as the generated code calls it. */
    protected void l() {
        requestRebind();
    }

    /** executePendingBindings, as the adapters call it. */
    public void d() {
        executePendingBindings();
    }

    /**
     * Called when an observed local field changes; returns true when that change dirtied an
     * expression. Nothing in this app registers observables, so the default says no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    @Override
    public View getRoot() {
        return c;
    }

    /**
     * Runs pending bindings now, on the calling (main) thread. An included binding hands the
     * call to the binding that includes it, which runs its own executeBindings() and through it
     * the included one.
     */
    public void executePendingBindings() {
        if (i != null) {
            i.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Runs this binding's executeBindings() if something is pending. The generated code of an
     * including layout calls this on the included binding from its own executeBindings().
     */
    public void executeBindingsInternal() {
        if (executingBindings) {
            // A variable changed while the views were being written: do another pass later.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Calls executeBindings() directly. The runtime's class also calls its registered rebind
        // callbacks before and after, and they can halt or cancel the pass.
        executingBindings = true;
        try {
            executeBindings();
        } finally {
            executingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings() on the main thread; several requests before it runs
     * give one pass. An included binding asks the binding that includes it instead.
     */
    protected void requestRebind() {
        if (i != null) {
            i.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Posts through a main-thread Handler as soon as asked. The runtime uses a Choreographer
        // frame callback on API 16 and later, and drops the request while its lifecycle owner is
        // below STARTED.
        uiHandler.post(rebindRunnable);
    }

    /**
     * Records this binding as the one that includes {@code included}, so that the included
     * binding's rebind requests and executePendingBindings() go through this one.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.i = this;
        }
    }

    /**
     * Inflates {@code layoutId} and returns its binding; used by the static inflate(...) methods
     * of the generated abstract binding classes.
     */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Binding component must be a DataBindingComponent,"
                    + " got " + bindingComponent.getClass().getName());
        }
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** The binding a generated constructor stored on {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /**
     * Walks the view tree under {@code root} and returns the array the generated constructor
     * reads: slot 0 for the root tagged "layout/name_0", slot N for each view tagged "binding_N",
     * the slot {@code viewsWithIds} gives for a view's id, and for an included layout (a child
     * tagged "layout/included_0" under a view whose slot {@code includes} lists) the binding
     * created for it. Tags are left in place; the generated constructor clears them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of some binding: its views belong to that binding.
            return;
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean placedByTag = false;
        // Slot of this view when it may hold includes, -1 otherwise.
        int includesSlot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int slot = parseTrailingNumber(tag);
            if (slot >= 0) {
                putView(bindings, slot, view, tag);
                placedByTag = true;
                includesSlot = slot;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int slot = parseNumber(tag, BINDING_TAG_PREFIX.length());
            if (slot >= 0) {
                putView(bindings, slot, view, tag);
                placedByTag = true;
                includesSlot = slot;
            }
        }
        if (!placedByTag && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int slot = viewsWithIds.get(id, -1);
                if (slot >= 0 && bindings[slot] == null) {
                    bindings[slot] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Includes listed for this slot are matched in layout order, each at most once.
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && includesSlot >= 0 && includesSlot < includes.layouts.length) {
                String includeName = includedLayoutName(child);
                if (includeName != null) {
                    int which = includes.find(includesSlot, includeName, nextInclude);
                    if (which >= 0) {
                        nextInclude = which + 1;
                        int slot = includes.indexes[includesSlot][which];
                        int layoutId = includes.layoutIds[includesSlot][which];
                        // Only the child tagged "layout/name_0" is bound, as a single root. The
                        // runtime also gathers the further consecutive roots an included merge
                        // layout leaves and binds them together.
                        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        continue;
                    }
                }
            }
            mapViews(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The name in a child's "layout/name_0" tag, or null when it carries no such tag. */
    private static String includedLayoutName(View child) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return null;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || !tag.endsWith(INCLUDE_ROOT_SUFFIX)
                || slash + 1 > tag.length() - INCLUDE_ROOT_SUFFIX.length()) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - INCLUDE_ROOT_SUFFIX.length());
    }

    private static void putView(Object[] bindings, int slot, View view, String tag) {
        if (slot >= bindings.length) {
            throw new IllegalArgumentException("View tag \"" + tag + "\" names slot " + slot
                    + " but the binding has only " + bindings.length + " slots");
        }
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    /** The number after the last '_' of {@code tag}, or -1 when there is none. */
    private static int parseTrailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseNumber(tag, underscore + 1);
    }

    /** The decimal number that makes up {@code text} from {@code start} on, or -1. */
    private static int parseNumber(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * Which layouts are included under which slot of a binding: for the view in slot
     * {@code index}, the included layout {@code layouts[k]} (layout id {@code layoutIds[k]})
     * fills slot {@code indexes[k]} with its binding.
     */
    public static final class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        /** @param bindingCount the number of slots of the including binding */
        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Position of {@code name} among the includes of {@code slot}, from {@code from}. */
        private int find(int slot, String name, int from) {
            String[] names = layouts[slot];
            if (names == null) {
                return -1;
            }
            for (int k = from; k < names.length; k++) {
                if (names[k].equals(name)) {
                    return k;
                }
            }
            return -1;
        }
    }
}

// Stand-in for androidx.databinding.ViewDataBinding: base of the hand-written binding classes (no data-binding compiler here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private final View mRoot;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // Per local field id: the registered LiveData/Observable and its listener.
    private final Object[] mTargets;
    private final Object[] mListeners;
    private final List<ViewDataBinding> mContained = new ArrayList<>();
    private ViewDataBinding mContainer;
    private LifecycleOwner mOwner;
    private boolean mPosted, mExecuting, mRegistering;
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPosted = false;
        }
        // Runs even with the root detached; androidx waits until the root is attached to a window.
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mTargets = new Object[localFieldCount];
        mListeners = new Object[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mOwner;
    }

    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == mOwner) return;
        mOwner = owner;
        for (int i = 0; i < mTargets.length; i++) {
            if (mTargets[i] instanceof LiveData) {
                LiveData<Object> data = (LiveData<Object>) mTargets[i];
                data.removeObserver((Observer<Object>) mListeners[i]);
                if (owner != null) data.observe(owner, (Observer<Object>) mListeners[i]);
            }
        }
        for (ViewDataBinding b : mContained) b.setLifecycleOwner(owner);
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Schedules one rebind on the main looper; repeated requests before it runs are coalesced. */
    public void requestRebind() {
        if (mContainer != null) {
            mContainer.requestRebind();
            return;
        }
        // No lifecycle check: androidx drops the request while the owner is below STARTED, and
        // posts to the Choreographer, not a Handler.
        synchronized (this) {
            if (mPosted) return;
            mPosted = true;
        }
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainer != null) mContainer.executePendingBindings();
        else run();
    }

    private void run() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.run();
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return register(localFieldId, observable);
    }

    public boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    @SuppressWarnings("unchecked")
    private boolean register(int id, Object target) {
        Object old = mTargets[id];
        if (old == target) return false;
        if (old instanceof LiveData) ((LiveData<Object>) old).removeObserver((Observer<Object>) mListeners[id]);
        else if (old != null) ((Observable) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) mListeners[id]);
        mTargets[id] = target;
        mListeners[id] = null;
        if (target instanceof LiveData) {
            // This listener and the callback below hold the binding strongly, so the observed
            // object keeps it alive; androidx uses weak listeners.
            Observer<Object> o = v -> fieldChanged(id, target, 0);
            mListeners[id] = o;
            if (mOwner != null) {
                // observe() may deliver the current value at once; executeBindings reads it anyway.
                mRegistering = true;
                try {
                    ((LiveData<Object>) target).observe(mOwner, o);
                } finally {
                    mRegistering = false;
                }
            }
        } else if (target != null) {
            Observable.OnPropertyChangedCallback c = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    fieldChanged(id, sender, propertyId);
                }
            };
            mListeners[id] = c;
            ((Observable) target).addOnPropertyChangedCallback(c);
        }
        return true;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (!mRegistering && onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    public void setContainedBinding(ViewDataBinding binding) {
        if (binding == null) return;
        binding.mContainer = this;
        // androidx only sets the container here. Keeping the child and passing it the owner, here
        // and in setLifecycleOwner, is added behaviour.
        mContained.add(binding);
        binding.setLifecycleOwner(mOwner);
    }

    public void setRootTag(View view) {
        DataBindingUtil.keep(view, this);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    /**
     * Slot 0: the root (tag "layout/..."); slot N: the view tagged "binding_N"; a direct child of the view in
     * slot i whose tag is "layout/<name>_0" for a name given to setIncludes(i, ...) is bound with
     * DataBindingUtil into the given slot (its subtree is left to that binding); views whose id is in
     * viewsWithIds go to the mapped slot.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] out = new Object[numBindings];
        walk(component, root, out, includes, viewsWithIds, true);
        return out;
    }

    private static void walk(DataBindingComponent component, View view, Object[] out, IncludedLayouts includes,
                             SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        String t = tag instanceof String ? (String) tag : "";
        int slot = -1;
        if (isRoot && t.startsWith("layout/")) slot = 0;
        else if (t.startsWith("binding_")) slot = Integer.parseInt(t.substring(8));
        else if (ids != null && view.getId() != View.NO_ID) slot = ids.get(view.getId(), -1);
        if (slot >= 0 && out[slot] == null) out[slot] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && slot >= 0 && slot < includes.layouts.length && out[slot] == view
                ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object ct = child.getTag();
            if (names != null && ct instanceof String && ((String) ct).startsWith("layout/")) {
                String name = ((String) ct).substring(7);
                if (name.endsWith("_0")) name = name.substring(0, name.length() - 2);
                int j = Arrays.asList(names).indexOf(name);
                if (j >= 0) {
                    out[includes.indexes[slot][j]] = DataBindingUtil.bind(component, child);
                    continue;
                }
            }
            walk(component, child, out, includes, ids, false);
        }
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            // layoutIds is stored but never read: walk picks the binding class from the child's
            // tag, while androidx binds each include by its layout id.
            this.layoutIds[index] = layoutIds;
        }
    }
}

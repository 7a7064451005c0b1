/*
 * Common base for the hand-written bindings. One flag stands for every pending change: setters
 * call dirty(), which sets it and schedules a rebind, and executeBindings clears it and runs the
 * subclass's bind(). Observed values are read through live(), which registers each LiveData in a
 * numbered slot so that later changes come back through onFieldChange. The static helpers turn
 * null into empty text, a hidden view or a default level.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.bririvik.blood.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shared base of the hand-written bindings: one dirty flag, views by id, LiveData reads that observe. */
public abstract class AppBinding extends ViewDataBinding {
    private boolean dirty;

    protected AppBinding(DataBindingComponent c, View root, int fields) {
        super(c, root, fields);
        // setRootTag lets DataBindingUtil find this binding from its root view; dirty() makes the
        // first pass run bind().
        setRootTag(root);
        dirty();
    }

    /**
     * Searches from the root on each call; it returns null when the layout has no view with that
     * id, and the cast is unchecked.
     */
    protected <T extends View> T f(int id) {
        return getRoot().findViewById(id);
    }

    protected void dirty() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int slot, Object o, int field) {
        // Returning true makes the base class schedule a rebind, and the flag keeps
        // hasPendingBindings true until that rebind runs.
        return dirty = true;
    }

    @Override
    public void executeBindings() {
        // Cleared before bind(), so a dirty() raised while binding stays pending for the next
        // pass.
        dirty = false;
        bind();
    }

    protected void bind() {
    }

    protected <T> T live(int slot, LiveData<T> data) {
        // slot must be lower than the fields count given to the constructor; null data yields
        // null.
        updateLiveDataRegistration(slot, data);
        return data == null ? null : data.getValue();
    }

    static void text(TextView v, Object o) {
        v.setText(o == null ? "" : o.toString());
    }

    static void show(View v, Boolean b) {
        v.setVisibility(Boolean.TRUE.equals(b) ? View.VISIBLE : View.GONE);
    }

    /** Level background 0..5; glucose pages pass 0/1/2, shown as level 0/1/5. */
    static void level(View v, Integer lv, boolean glucose) {
        // Null gives 1 and a glucose 2 gives 5; anything else is clamped, so 7 gives 5 and -3
        // gives 0.
        int n = lv == null ? 1 : glucose && lv == 2 ? 5 : Math.max(0, Math.min(5, lv));
        // Adds n to the first drawable id, so the six level backgrounds need consecutive ids in
        // level order.
        v.setBackgroundResource(R.drawable.bg_level_0 + n);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }
}

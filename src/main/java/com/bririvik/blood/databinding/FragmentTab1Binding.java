/*
 * Abstract holder for the views of a calendar-and-list layout, plus three bindable variables: the
 * shared view model, the page and an add-click listener. It stores whatever views its constructor
 * receives and leaves rendering and the setters to a subclass. Because the getters read the
 * protected fields, each setter implementation has to write its own field, or the matching getter
 * returns null. It extends ViewDataBinding directly, so none of AppBinding's dirty flag, view
 * lookup or helpers apply here.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bririvik.blood.module.page.tabone.Tab1Fragment;
import com.bririvik.blood.module.page.vm.AllViewModel;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/** Base of FragmentTab1BindingImpl; fields in the compiler's alphabetical order. */
public abstract class FragmentTab1Binding extends ViewDataBinding {
    /**
     * Final fields are set once in the constructor; a view passed as null stays null for the
     * binding's lifetime.
     */
    public final TextView allRecords, bpTitle;
    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView text1, text2, textNum1, textRange, textTip, textUnit;
    public final FrameLayout toolbar;
    public final LinearLayout topLayout;
    public final LinearLayout vipLayout;
    public final ImageView winAdd, winVip;
    protected AllViewModel mVm;
    protected Tab1Fragment mPage;
    protected View.OnClickListener mOnclickAdd;

    /**
     * Arguments are assigned by position, and several share a type, so passing text2 where text1
     * belongs would compile and bind the wrong view.
     */
    protected FragmentTab1Binding(DataBindingComponent c, View root, int fields, TextView allRecords, TextView bpTitle,
            CalendarLayout calendarLayout, CalendarView calendarView, RelativeLayout contentLayout,
            RecyclerView recyclerView, TextView text1, TextView text2, TextView textNum1, TextView textRange,
            TextView textTip, TextView textUnit,
            FrameLayout toolbar, LinearLayout topLayout, LinearLayout vipLayout, ImageView winAdd, ImageView winVip) {
        // fields is the number of observable slots the implementation may register.
        super(c, root, fields);
        this.allRecords = allRecords;
        this.bpTitle = bpTitle;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
        this.textNum1 = textNum1;
        this.textRange = textRange;
        this.textTip = textTip;
        this.textUnit = textUnit;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.vipLayout = vipLayout;
        this.winAdd = winAdd;
        this.winVip = winVip;
    }

    /**
     * Abstract: the implementation decides whether setting a variable also schedules a rebind.
     */
    public abstract void setVm(AllViewModel vm);
    public AllViewModel getVm() { return mVm; }
    public abstract void setPage(Tab1Fragment page);
    public Tab1Fragment getPage() { return mPage; }
    /**
     * The stored listener is returned by getOnclickAdd, so the implementation has to keep it in
     * mOnclickAdd.
     */
    public abstract void setOnclickAdd(View.OnClickListener onclickAdd);
    public View.OnClickListener getOnclickAdd() { return mOnclickAdd; }
}

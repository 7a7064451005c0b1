/*
 * Wraps an included wheel layout. Its HorizontalView select2 is looked up once in the constructor,
 * and the class declares no variables of its own.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.bririvik.blood.R;
import com.zlylib.horizontalviewlib.HorizontalView;

public class LayoutWheelBinding extends AppBinding {
    public final HorizontalView select2;

    public LayoutWheelBinding(DataBindingComponent c, View root) {
        super(c, root, 0);
        select2 = f(R.id.select2);
    }
}

/*
 * Exposes the list's RecyclerView; it holds no variables and renders nothing itself.
 */
package com.bririvik.blood.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bririvik.blood.R;

public class FragmentTab3Binding extends AppBinding {
    public final RecyclerView recyclerView;

    public FragmentTab3Binding(DataBindingComponent c, View root) {
        super(c, root, 0);
        recyclerView = f(R.id.recycler_view);
    }
}

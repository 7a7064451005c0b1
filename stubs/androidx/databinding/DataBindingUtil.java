// Stand-in for androidx.databinding.DataBindingUtil: finds the binding class from the root tag "layout/<name>_0".
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
    // Weak both ways, so neither the view nor its binding is kept alive by this map.
    private static final Map<View, WeakReference<ViewDataBinding>> BOUND = new WeakHashMap<>();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the parent's last child is bound; androidx binds every view the inflate added.
        if (attachToParent && parent != null) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(view);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(null, root);
    }

    @SuppressWarnings("unchecked")
    static synchronized <T extends ViewDataBinding> T bind(DataBindingComponent component, View root) {
        ViewDataBinding binding = getBinding(root);
        if (binding != null) return (T) binding;
        Object tag = root.getTag();
        // A view without a "layout/" tag gives null, even from bind(View), where androidx throws
        // IllegalArgumentException.
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) return null;
        String name = ((String) tag).substring(7);
        if (name.endsWith("_0")) name = name.substring(0, name.length() - 2);
        StringBuilder cls = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        cls.append("Binding");
        try {
            Class<?> k;
            try {
                k = Class.forName(cls + "Impl");
            } catch (ClassNotFoundException e) {
                k = Class.forName(cls.toString());
            }
            binding = (ViewDataBinding) k.getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind layout " + name + " with " + cls, e);
        }
        keep(root, binding);
        return (T) binding;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ViewDataBinding> T getBinding(View view) {
        WeakReference<ViewDataBinding> ref = BOUND.get(view);
        return ref == null ? null : (T) ref.get();
    }

    static synchronized void keep(View root, ViewDataBinding binding) {
        BOUND.put(root, new WeakReference<>(binding));
    }
}

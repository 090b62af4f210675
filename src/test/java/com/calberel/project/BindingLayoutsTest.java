package com.calberel.project;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Each compiled ViewBinding class inflates its own layout through its own inflate(): bind() throws
 * NullPointerException for a view that the layout lacks and ClassCastException for a view of
 * another type, so every layout must hold each id the binding names, with the binding's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A <fragment> tag needs the activity that hosts it, and a binding names none: a frame stands in
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return onCreateView(name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return "fragment".equals(name) ? new FrameLayout(context, attrs) : null;
            }
        });
        TreeSet<String> bindings = bindingClasses();
        assertTrue("no binding classes found", bindings.size() > 0);
        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            Class<?> c = Class.forName(name, false, getClass().getClassLoader());
            try {
                if (!ViewBinding.class.isAssignableFrom(c)) {
                    continue;
                }
                ViewBinding binding;
                try {
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    // a <merge> layout has no root of its own: it is inflated into a parent
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (binding.getRoot() == null) {
                    failures.add(c.getName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                failures.add(c.getName() + ": " + e.getCause());
            } catch (LinkageError e) {
                failures.add(c.getName() + ": " + e);
            }
        }
        assertTrue(failures.size() + " of " + bindings.size() + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** The binding classes that the build compiled: every class in a databinding package of the app. */
    private static TreeSet<String> bindingClasses() throws URISyntaxException {
        String rPath = "com/calberel/project/R.class";
        File rClass = new File(R.class.getClassLoader().getResource(rPath).toURI());
        File root = new File(rClass.getPath().substring(0, rClass.getPath().length() - rPath.length()));
        TreeSet<String> out = new TreeSet<>();
        for (String top : new String[] {"com/calberel", "com/bratetra", "com/talnotro"}) {
            collect(new File(root, top), top.replace('/', '.'), out);
        }
        return out;
    }

    private static void collect(File dir, String pkg, TreeSet<String> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, out);
            } else if (pkg.endsWith(".databinding") && n.endsWith("Binding.class") && !n.contains("$")) {
                out.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
            }
        }
    }
}

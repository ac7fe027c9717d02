// Stand-in for androidx.databinding.ViewDataBinding: the base of a generated binding.
package androidx.databinding;

public abstract class ViewDataBinding {
}

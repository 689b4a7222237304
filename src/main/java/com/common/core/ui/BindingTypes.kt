package com.common.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument of a superclass, walking up from this class, that is a [base].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Class<*>.typeArgumentOf(base: Class<T>): Class<out T> {
    var cls: Class<*>? = this
    while (cls != null) {
        (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && base.isAssignableFrom(it)) {
                return it as Class<out T>
            }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("$name names no ${base.simpleName}")
}

/**
 * Inflates the binding that this page class names in its type arguments.
 */
@Suppress("UNCHECKED_CAST")
internal fun <Binding : ViewDataBinding> Class<*>.inflateBinding(
    inflater: LayoutInflater,
    parent: ViewGroup?
): Binding {
    return typeArgumentOf(ViewDataBinding::class.java)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as Binding
}

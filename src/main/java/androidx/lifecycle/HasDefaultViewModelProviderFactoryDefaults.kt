@file:JvmName("HasDefaultViewModelProviderFactoryDefaults")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default creation extras of a [HasDefaultViewModelProviderFactory]: always empty.
 */
fun getDefaultViewModelCreationExtras(factory: HasDefaultViewModelProviderFactory?): CreationExtras =
    CreationExtras.Empty

/*
 * Hands ViewModelProvider a ViewModel from an injected Provider. create ignores the requested
 * class and casts whatever the provider returns, so each factory serves one type.
 */
package com.pribelix.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory<VM : ViewModel>
@Inject constructor(private val viewModel: Provider<VM>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>) = viewModel.get() as T
}

/*
 * ViewModelProvider factory that picks its product by a variant fixed at construction. A variant
 * of 0 yields an OrderListViewModel and any other value yields a ShopViewModel, each built from
 * the stored BaseActivity.
 */
package com.evdedor.watertest.viewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evdedor.watertest.base.BaseActivity;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final int variant;
    public final BaseActivity repository;

    public ViewModelFactory2(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.repository = baseActivity;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The test is cls.isAssignableFrom(target), so asking for the concrete class or any
        // supertype of it, such as ViewModel, succeeds; any other class throws
        // IllegalArgumentException.
        switch (this.variant) {
            case 0:
                if (!cls.isAssignableFrom(OrderListViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new OrderListViewModel(repository);
            default:
                if (!cls.isAssignableFrom(ShopViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new ShopViewModel(this.repository);
        }
    }
}

/*
 * Factory that hands out the view held by a PersonInfomationModule, asking the module again on
 * each get() call instead of keeping the result.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 通过此类来获取对应的View对象
 */
public final class PersonInfomationModule_ProvidePersonInfomationViewFactory implements Factory<PersonInfomationContract.View> {
    private final PersonInfomationModule module;

    public PersonInfomationModule_ProvidePersonInfomationViewFactory(PersonInfomationModule module) {
        this.module = module;
    }

    @Override
    public PersonInfomationContract.View get() {
        // If the module was built with a null view, this throws because the provide method is not
        // @Nullable.
        return Preconditions.checkNotNull(module.providePersonInfomationView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonInfomationContract.View> create(PersonInfomationModule module) {
        return new PersonInfomationModule_ProvidePersonInfomationViewFactory(module);
    }

    /**
     * Same lookup, reached statically, without the null check.
     */
    public static PersonInfomationContract.View proxyProvidePersonInfomationView(PersonInfomationModule instance) {
        return instance.providePersonInfomationView();
    }
}

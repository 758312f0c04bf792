/*
 * Factory behind the person-information model binding: each get() pulls a PersonInfomationModel
 * from the injected provider and passes it through the module's provide method, which returns it
 * as the contract type.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.PersonInfomationContract;
import com.alnolio.pitaya.clerk.mvp.model.PersonInfomationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过此类来获取对应的Model对象
 */
public final class PersonInfomationModule_ProvidePersonInfomationModelFactory implements Factory<PersonInfomationContract.Model> {
    private final PersonInfomationModule module;
    private final Provider<PersonInfomationModel> modelProvider;

    public PersonInfomationModule_ProvidePersonInfomationModelFactory(PersonInfomationModule module, Provider<PersonInfomationModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PersonInfomationContract.Model get() {
        // checkNotNull throws with the message shown if the module returns null, because the
        // provide method is not marked @Nullable.
        return Preconditions.checkNotNull(module.providePersonInfomationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonInfomationContract.Model> create(PersonInfomationModule module, Provider<PersonInfomationModel> modelProvider) {
        return new PersonInfomationModule_ProvidePersonInfomationModelFactory(module, modelProvider);
    }

    /**
     * Static entry that calls the module directly with a model the caller already holds, skipping
     * the provider and the null check.
     */
    public static PersonInfomationContract.Model proxyProvidePersonInfomationModel(PersonInfomationModule instance, PersonInfomationModel model) {
        return instance.providePersonInfomationModel(model);
    }
}

// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.integration.IRepositoryManager.
package com.jess.arms.integration;

public interface IRepositoryManager {

    /** The Retrofit implementation of the service interface, made once per interface. */
    <T> T obtainRetrofitService(Class<T> service);
}

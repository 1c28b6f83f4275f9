// Stand-in for MVPArms (me.jessyan:arms 2.5.x) com.jess.arms.base.App.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

/** Implemented by the Application; the base classes take their AppComponent from it. */
public interface App {

    AppComponent getAppComponent();
}

// Stand-in for ARouter (com.alibaba:arouter-api 1.5.x) com.alibaba.android.arouter.facade.template.ISyringe.
package com.alibaba.android.arouter.facade.template;

/** Implemented by the X$$ARouter$$Autowired classes: fills target's fields from its extras. */
public interface ISyringe {

    void inject(Object target);
}

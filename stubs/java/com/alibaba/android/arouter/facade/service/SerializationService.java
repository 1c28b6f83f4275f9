// Stand-in for ARouter (com.alibaba:arouter-api 1.5.x) com.alibaba.android.arouter.facade.service.SerializationService.
package com.alibaba.android.arouter.facade.service;

/** Only looked up by the Autowired classes; none of their fields needs it. */
public interface SerializationService {
}

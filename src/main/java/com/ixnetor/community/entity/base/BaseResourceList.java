package com.ixnetor.community.entity.base;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * A resource list answer (gifts, cars). resourceListKey is the list's version: the server answers
 * CODE_NEWEST_DATA when the version sent is still the newest.
 */
public abstract class BaseResourceList<T extends BaseResourceBean> extends BaseBean {

    public abstract List<T> getResourceList();

    public abstract String resourceListKey();

    public T findResourceBeanByKey(String key) {
        List<T> list = getResourceList();
        if (list == null || key == null) {
            return null;
        }
        for (T bean : list) {
            if (key.equals(bean.getResourceId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess() && getResourceList() != null;
    }
}

package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone numbers that belong to registered users and numbers that were already invited.
 */
public class RespContactState extends BaseBean {
    public List<String> registered = new ArrayList<>();
    public List<String> invited = new ArrayList<>();
}

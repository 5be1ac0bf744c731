package com.ixnetor.community.entity.biz;

import java.util.ArrayList;
import java.util.List;

/**
 * A friend group and its friends.
 */
public class SetFriend {
    public String setId;
    public String setName;
    public List<Friend> friends = new ArrayList<>();
}

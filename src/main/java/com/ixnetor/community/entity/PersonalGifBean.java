package com.ixnetor.community.entity;

import java.util.List;

/**
 * A drawn gift: the drawing's points (each [x, y] in a 1000-wide space) and the drawing size.
 */
public class PersonalGifBean {
    private List<List<Integer>> list;
    private List<Integer> size;

    public List<List<Integer>> getList() {
        return list;
    }

    public void setList(List<List<Integer>> list) {
        this.list = list;
    }

    public List<Integer> getSize() {
        return size;
    }

    public void setSize(List<Integer> size) {
        this.size = size;
    }
}

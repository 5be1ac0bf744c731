package com.ixnetor.community.entity.net;

/**
 * The page of the online-time rank list around the current user's own rank.
 */
public class MyOnLineRankEntity extends OnLineLevelRankEntity {
}

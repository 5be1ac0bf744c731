package com.ixnetor.community.helper;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespSyncMe;

/**
 * The user's family as the last account sync reported it.
 */
public class FamilyGroupDataHelper {
    private static final FamilyGroupDataHelper INSTANCE = new FamilyGroupDataHelper();

    public static FamilyGroupDataHelper getInstance() {
        return INSTANCE;
    }

    private RespSyncMe.UserExtraData extra() {
        return AccountInfoUtils.getUserExtraData();
    }

    /** The user belongs to a family. */
    public boolean hasFamilyGroup() {
        RespSyncMe.UserExtraData extra = extra();
        return extra != null && StringUtils.isNotEmpty(extra.familyId) && !"0".equals(extra.familyId) && extra.familyCheck == 0;
    }

    /** The user's new family waits for review. */
    public boolean FamilyGroupIsCheck() {
        RespSyncMe.UserExtraData extra = extra();
        return extra != null && extra.familyCheck == 1;
    }

    /** The user leads the family he belongs to. */
    public boolean isIamFamilyGroupLeader() {
        RespSyncMe.UserExtraData extra = extra();
        return hasFamilyGroup() && extra.familyLeader == 1;
    }

    /** The user's family, "" when none. */
    public String getFamilyId() {
        RespSyncMe.UserExtraData extra = extra();
        return extra == null || extra.familyId == null ? "" : extra.familyId;
    }
}

package com.ixnetor.community;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
    // Table that maps binding ids to their names.
    private static class InnerBrLookup {
        /**
         * Capacity 58 equals the number of entries put below (ids 0 to 57), so filling the table
         * never regrows the array. A lookup of any id outside 0 to 57 gets null from
         * SparseArray.get.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(58);

        static{
            // Id 0 is "_all", the data binding id meaning every property changed at once. The
            // other ids run without gaps in alphabetical order of name. Each number must stay
            // equal to the id the bindings use for that name.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "adapter");
            sKeys.put(3, "albumAdapter");
            sKeys.put(4, "background");
            sKeys.put(5, "baseView");
            sKeys.put(6, "bean");
            sKeys.put(7, "bitmap");
            sKeys.put(8, "bmpAd");
            sKeys.put(9, "cityBean");
            sKeys.put(10, "clickListener");
            sKeys.put(11, "connectTipsIconVisibility");
            sKeys.put(12, "connectTipsVisibility");
            sKeys.put(13, "countdownTime");
            sKeys.put(14, "data");
            sKeys.put(15, "devotePoints");
            sKeys.put(16, "dialog");
            sKeys.put(17, "displayTime");
            sKeys.put(18, "extendPunishButtonVisibility");
            sKeys.put(19, "fragment");
            sKeys.put(20, "friend");
            sKeys.put(21, "inviteText");
            sKeys.put(22, "isOwnZuojia");
            sKeys.put(23, "item_name");
            sKeys.put(24, "leftPkResultRes");
            sKeys.put(25, "leftPoints");
            sKeys.put(26, "listAdapter");
            sKeys.put(27, "listEntity");
            sKeys.put(28, "message");
            sKeys.put(29, "onClickListener");
            sKeys.put(30, "password");
            sKeys.put(31, "photosAdapter");
            sKeys.put(32, "photosAdapters");
            sKeys.put(33, "pkProgressVisibility");
            sKeys.put(34, "pkResultCenterIconVisible");
            sKeys.put(35, "pkResultLeftIconVisible");
            sKeys.put(36, "pkResultRightIconVisible");
            sKeys.put(37, "position");
            sKeys.put(38, "presenter");
            sKeys.put(39, "progressVisible");
            sKeys.put(40, "punishBackgroundResource");
            sKeys.put(41, "punishContent");
            sKeys.put(42, "punishTextResource");
            sKeys.put(43, "refuseBtnStr");
            sKeys.put(44, "result");
            sKeys.put(45, "rightAvatarUrl");
            sKeys.put(46, "rightConnectTips");
            sKeys.put(47, "rightName");
            sKeys.put(48, "rightPkResultRes");
            sKeys.put(49, "rightPoints");
            sKeys.put(50, "room");
            sKeys.put(51, "state");
            sKeys.put(52, "testStr");
            sKeys.put(53, "user");
            sKeys.put(54, "video_face_url");
            sKeys.put(55, "viewModel");
            sKeys.put(56, "zuojiaBean");
            sKeys.put(57, "zuojiaWarehousePresenter");
        }
    }
}

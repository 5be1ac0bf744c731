/*
 * Supplies a fixed set of emoji strings as EmojiBean objects through a lazily created singleton.
 */
package com.ixnetor.community.ui.biz.chat.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class EmojiDao {

    private static EmojiDao dao;

    /**
     * Checks once without the lock, then checks again under the class lock, so only one thread
     * creates the instance.
     */
    public static EmojiDao getInstance() {
        if (dao == null) {
            synchronized (EmojiDao.class) {
                if (dao == null) {
                    dao = new EmojiDao();
                }
            }
        }
        return dao;
    }

    private EmojiDao() {
    }

    /**
     * Builds a new list on each call, with one bean per string in array order, so a caller can
     * change it without affecting later calls.
     */
    public List<EmojiBean> getEmojiBean() {
        List<EmojiBean> list = new ArrayList<>();
        String[] emojis = {"😄", "😷", "😂", "😝",
                "😳", "😱", "😔", "😘", "😒"
                , "😭", "🙄", "😤", "😵", "🤔"
                , "🤐", "😴", "😍", "😏", "😜"
                , "😰", "😓", "😚", "😌", "😊"
                , "👻", "👿", "👏", "🙏", "💪"
                , "🌚", "🙅", "💅", "💋", "🙈"
                , "🐮", "🐶", "🐔", "🐒", "🐯"
                , "🐸", "🐷", "🐛", "🎁", "🎉"
                , "💊", "🎊", "🎈", "👫"};


        for (int i = 0; i < emojis.length; i++) {
            EmojiBean bean = new EmojiBean();
            bean.setEmojiString(emojis[i]);
            list.add(bean);
        }
        return list;
    }
}

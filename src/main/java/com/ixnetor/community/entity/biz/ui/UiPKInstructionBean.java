/*
 * Holds the PK instruction paragraphs; each UiInstructionItem wraps one paragraph's text, which is
 * set once in the constructor and never changed.
 */
package com.ixnetor.community.entity.biz.ui;

/**
 * The PK instructions, one item a paragraph.
 */
public class UiPKInstructionBean {

    public static class UiInstructionItem {
        /**
         * Final, so an item's text cannot change after it is built.
         */
        private final String content;

        public UiInstructionItem(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }
}

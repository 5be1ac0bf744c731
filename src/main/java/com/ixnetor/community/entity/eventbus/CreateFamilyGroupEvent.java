package com.ixnetor.community.entity.eventbus;

/**
 * Posted once a family was created (createFamily true).
 */
public class CreateFamilyGroupEvent {
    public boolean createFamily;

    public CreateFamilyGroupEvent(boolean createFamily) {
        this.createFamily = createFamily;
    }
}

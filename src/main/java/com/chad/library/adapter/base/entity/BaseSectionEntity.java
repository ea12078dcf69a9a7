package com.chad.library.adapter.base.entity;

public abstract class BaseSectionEntity implements SectionEntity {

    // -99 marks a header item, -100 a normal item
    @Override
    public int getItemType() {
        if (isHeader()) {
            return -99;
        } else {
            return -100;
        }
    }

}

/*
 * Value holder for one displayable component record: an id, a component kind, text and subtext,
 * image and video references, a visibility flag, two timestamp strings and a position. It only
 * stores and exposes these fields and defines equals, hashCode and toString over all ten of them.
 * Lists of these objects make up a ComponentsMap, so that map's equality and hashing depend on
 * this class.
 */
package org.app.pipesdukan.ui.main.mall;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentData {
    private String id;
    private String component;
    private String text;
    private String subText;
    private String image;
    private String video;
    /**
     * Boxed, so it can be null as well as true or false. Unboxing a null value in a condition
     * throws a NullPointerException.
     */
    private Boolean isVisible;
    private String createdOn;
    private String lastUpdatedOn;
    /**
     * Boxed as well; a null position is kept as null, not as 0.
     */
    private Integer position;

    /**
     * Every argument is stored as given with no checks, so any of them may be null.
     */
    public ComponentData(String id, String component, String text, String subText, String image, String video, Boolean isVisible, String createdOn, String lastUpdatedOn, Integer position) {
        this.id = id;
        this.component = component;
        this.text = text;
        this.subText = subText;
        this.image = image;
        this.video = video;
        this.isVisible = isVisible;
        this.createdOn = createdOn;
        this.lastUpdatedOn = lastUpdatedOn;
        this.position = position;
    }

    public final String getComponent() {
        return this.component;
    }

    public final String getCreatedOn() {
        return this.createdOn;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLastUpdatedOn() {
        return this.lastUpdatedOn;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getSubText() {
        return this.subText;
    }

    public final String getText() {
        return this.text;
    }

    public final String getVideo() {
        return this.video;
    }

    /**
     * Returns the boxed flag, which may be null.
     */
    public final Boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public String toString() {
        return "ComponentData(id=" + this.id + ", component=" + this.component + ", text=" + this.text + ", subText=" + this.subText + ", image=" + this.image + ", video=" + this.video + ", isVisible=" + this.isVisible + ", createdOn=" + this.createdOn + ", lastUpdatedOn=" + this.lastUpdatedOn + ", position=" + this.position + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a factor of 31 and int overflow wraps. A
        // null adds 0, so an instance whose fields are all null hashes to 0. Reordering the fields
        // changes every hash value.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = result * 31 + (this.component != null ? this.component.hashCode() : 0);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + (this.subText != null ? this.subText.hashCode() : 0);
        result = result * 31 + (this.image != null ? this.image.hashCode() : 0);
        result = result * 31 + (this.video != null ? this.video.hashCode() : 0);
        result = result * 31 + (this.isVisible != null ? this.isVisible.hashCode() : 0);
        result = result * 31 + (this.createdOn != null ? this.createdOn.hashCode() : 0);
        result = result * 31 + (this.lastUpdatedOn != null ? this.lastUpdatedOn.hashCode() : 0);
        result = result * 31 + (this.position != null ? this.position.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComponentData) {
                ComponentData that = (ComponentData)other;
                // All ten fields must match, with null equal only to null. Position and isVisible
                // are compared with equals, so two separate Integer objects holding 5 are equal.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.component, that.component) && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.subText, that.subText) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.video, that.video) && Intrinsics.areEqual(this.isVisible, that.isVisible) && Intrinsics.areEqual(this.createdOn, that.createdOn) && Intrinsics.areEqual(this.lastUpdatedOn, that.lastUpdatedOn) && Intrinsics.areEqual(this.position, that.position)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

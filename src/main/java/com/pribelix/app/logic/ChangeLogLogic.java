/*
 * Tracks whether the change log may be shown, using one boolean under a fixed literal key that
 * reads true until setOnChangeLogShow writes false.
 */
package com.pribelix.app.logic;

import com.pribelix.app.KyudoPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ChangeLogLogic {

    /**
     * Set both by the constructor and by member injection, and the injector overwrites the
     * constructor's value.
     */
    @Inject KyudoPreference preference;

    /**
     * Constructor
     */
    public ChangeLogLogic(KyudoPreference preference) {
        this.preference = preference;
    }

    /**
     * changeLogがみせていいか
     */
    public boolean getOnChangeLogShow(){
        return preference.getBooleanVal("5.0.4", true);
    }

    /**
     * changeLogみせない
     *
     */
    public void setOnChangeLogShow(){
        preference.writeBooleanVal("5.0.4", false);
    }
}

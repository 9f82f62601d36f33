package com.syrino.bestwhatsappstatus;

import com.syrino.bestwhatsappstatus.database.StatusDatabase;

import java.lang.reflect.Field;

/**
 * StatusDatabase keeps its first context for good, while each test has a fresh application: this
 * drops that instance, so that each test copies allstatus.db anew into its own application.
 */
final class FreshDatabase {
    static void reset() throws Exception {
        Field instance = StatusDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}

package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Telugu_cat; its two values are held as in NamePair.
 */
public class ContentPair extends NamePair {
}

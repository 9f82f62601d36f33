package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Marathi_cat; its two values are held as in NamePair.
 */
public class UrlPair extends NamePair {
}

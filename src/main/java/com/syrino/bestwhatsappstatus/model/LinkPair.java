package com.syrino.bestwhatsappstatus.model;

/**
 * One row of Bangla_cat; its two values are held as in NamePair.
 */
public class LinkPair extends NamePair {
}

/*
 * Localized strings are looked up by key through Messages.getString once, when the interface
 * initializes; the plugin and unit take their name and description from them, and the tools tab
 * takes its label and tooltip.
 */
package ru.miverex.skt.vetrol.systools.skide;

/**
 * The shared resources.
 */
public interface IVetrolSystoolsSkideSharedResources {

  String STR_SKIDE_VETROL_SYSTOOLS         = Messages.getString( "STR_SKIDE_VETROL_SYSTOOLS" ); //$NON-NLS-1$
  String STR_SKIDE_VETROL_SYSTOOLS_D       = Messages.getString( "STR_SKIDE_VETROL_SYSTOOLS_D" ); //$NON-NLS-1$

  String STR_TAB_SYSTOOLS                  = Messages.getString( "STR_TAB_SYSTOOLS" ); //$NON-NLS-1$
  String STR_TAB_SYSTOOLS_D                = Messages.getString( "STR_TAB_SYSTOOLS_D" ); //$NON-NLS-1$

}

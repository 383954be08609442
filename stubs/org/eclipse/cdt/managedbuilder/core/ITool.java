// Stand-in for Eclipse CDT.
package org.eclipse.cdt.managedbuilder.core;

/**
 * Empty, unlike CDT's.
 */
public interface ITool {
}

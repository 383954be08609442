/*
 * Empty class returned when the converter is asked for a tool's defaults.
 */
package com.st.stm32cube.ide.mcu.converters;

public class ToolOptionList {
}

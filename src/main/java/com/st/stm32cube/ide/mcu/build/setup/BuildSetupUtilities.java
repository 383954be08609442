/*
 * Returns a new array holding the debug and release managed-build configuration ids for executable
 * projects.
 */
package com.st.stm32cube.ide.mcu.build.setup;

public class BuildSetupUtilities {

    public static String[] getCubeIDEBuildConfigIds() {
        return new String[] { "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.debug",
                "com.st.stm32cube.ide.mcu.gnu.managedbuild.config.exe.release" };
    }
}

/*
 * Checks that the CubeIDE configurator accepts the sample folder under test resources/cubeide and
 * rejects the one under truestudio, with both paths resolved against the working directory.
 */
package com.st.stm32cube.ide.mcu.converters.cubeide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CubeIDEProjectConfiguratorTest {

    @Test
    public void recognisesOnlyCubeIDEProjects() {
        CubeIDEProjectConfigurator configurator = new CubeIDEProjectConfigurator();
        assertTrue(configurator.isCandidateForConversion(new File("src/test/resources/cubeide")));
        assertFalse(configurator.isCandidateForConversion(new File("src/test/resources/truestudio")));
    }
}

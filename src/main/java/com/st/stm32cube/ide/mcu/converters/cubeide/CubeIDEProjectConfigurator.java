/*
 * Lets a project already in STM32CubeIDE form pass through the shared conversion flow of
 * AbstractCubeIDEProjectConfigurator without being changed. Every foreign-id, tool-default,
 * build-step and option hook returns an empty, null, false or no-op result, so nothing gets
 * translated. Its real work is in two places: deciding whether a folder is a candidate, and
 * opening the readme after configuration.
 */
package com.st.stm32cube.ide.mcu.converters.cubeide;

import com.st.stm32cube.ide.mcu.build.setup.BuildSetupUtilities;
import com.st.stm32cube.ide.mcu.converters.AbstractCubeIDEProjectConfigurator;
import com.st.stm32cube.ide.mcu.converters.ConvLogger;
import com.st.stm32cube.ide.mcu.converters.ToolOption;
import com.st.stm32cube.ide.mcu.converters.ToolOptionList;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;

@SuppressWarnings("restriction")
public class CubeIDEProjectConfigurator extends AbstractCubeIDEProjectConfigurator {

    @Override
    protected String getConverterName() {
        return getProjectTypeName() + " project configurator";
    }

    @Override
    public String getProjectTypeName() {
        return "STM32CubeIDE";
    }

    @Override
    protected List<String> getConverterNatures() {
        return Collections.emptyList();
    }

    @Override
    protected Optional<String> translateForeignId(String id) {
        return Optional.empty();
    }

    /**
     * Gives null for every tool id, not an empty ToolOptionList.
     */
    @Override
    protected ToolOptionList getForeignToolDefaults(String toolId) {
        return null;
    }

    /**
     * An empty array means there are no foreign build configurations to match or map.
     */
    @Override
    protected String[] getForeignBuildConfigIds() {
        return new String[0];
    }

    @Override
    protected void convertPreBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger) {
        // Nothing to do
    }

    @Override
    protected void convertPostBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger) {
        // Nothing to do
    }

    @Override
    protected void convertToolChainOptions(IToolChain nativeToolChain,
            Map<String, List<String>> foreignToolChainOption, ConvLogger logger) {
        // Nothing to do
    }

    /**
     * Returning false for every option reports that no option gets special handling here.
     */
    @Override
    protected boolean handleComplexOptionConversion(ToolOption opt, Optional<IToolChain> tsTChain, ITool tsTool,
            ConvLogger logger) {
        return false;
    }

    /**
     * The only effect is opening the project's readme, which is skipped in headless runs where no
     * UI exists.
     */
    @Override
    public void configure(IProject project, Set<IPath> ignoredPaths, IProgressMonitor monitor) {
        if (!isHeadless())
            openReadmeFile(project);
    }

    @Override
    protected void showConversionResult(int convStatus, String title, String resultMsg) {
        // Nothing to do
    }

    /**
     * A folder with a .project file but no .cproject file returns false before any file is read.
     * When both files exist, the .cproject file and the build configuration ids from
     * BuildSetupUtilities decide the result through hasConfigs.
     */
    @Override
    public boolean isCandidateForConversion(File projectFolder) {
        File projectFile = projectFolder.toPath().resolve(".project").toFile();
        File cprojectFile = projectFolder.toPath().resolve(".cproject").toFile();
        if (!(projectFile.exists() && cprojectFile.exists()))
            return false;
        return hasConfigs(cprojectFile, BuildSetupUtilities.getCubeIDEBuildConfigIds());
    }
}

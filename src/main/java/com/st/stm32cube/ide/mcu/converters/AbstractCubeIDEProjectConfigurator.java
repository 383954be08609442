/*
 * Base for converting a foreign project into native managed-build settings. Subclasses supply the
 * converter's name, project type, natures and foreign config ids, map foreign ids to native ones,
 * and turn foreign XML pre-build steps, post-build steps and tool options into settings on native
 * configurations, toolchains and tools, passing a ConvLogger along. configure works on an opened
 * project, while isCandidateForConversion judges a folder on disk. The base adds only helpers: a
 * headless check, opening the project's readme on the UI thread, and a text search of a .cproject
 * file for config ids.
 */
package com.st.stm32cube.ide.mcu.converters;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.w3c.dom.Element;

public abstract class AbstractCubeIDEProjectConfigurator {

    protected abstract String getConverterName();

    public abstract String getProjectTypeName();

    protected abstract List<String> getConverterNatures();

    protected abstract Optional<String> translateForeignId(String id);

    protected abstract ToolOptionList getForeignToolDefaults(String toolId);

    protected abstract String[] getForeignBuildConfigIds();

    protected abstract void convertPreBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger);

    protected abstract void convertPostBuildStep(Element foreignConfig, IConfiguration nativeConfig, ConvLogger logger);

    protected abstract void convertToolChainOptions(IToolChain nativeToolChain,
            Map<String, List<String>> foreignToolChainOption, ConvLogger logger);

    protected abstract boolean handleComplexOptionConversion(ToolOption opt, Optional<IToolChain> tsTChain,
            ITool tsTool, ConvLogger logger);

    public abstract void configure(IProject project, Set<IPath> ignoredPaths, IProgressMonitor monitor);

    protected abstract void showConversionResult(int convStatus, String title, String resultMsg);

    public abstract boolean isCandidateForConversion(File projectFolder);

    /**
     * True when no workbench is running, so there is no display for editors or dialogs.
     */
    protected boolean isHeadless() {
        return !PlatformUI.isWorkbenchRunning();
    }

    protected void openReadmeFile(IProject project) {
        // The path is relative to the project root; if the file is missing, the method returns
        // with nothing opened.
        IFile readme = project.getFile("Doc/readme.txt");
        if (!readme.exists())
            return;
        IWorkbench workbench = PlatformUI.getWorkbench();
        // asyncExec queues the open on the display's UI thread and returns at once, so the caller
        // does not wait for the editor.
        workbench.getDisplay().asyncExec(() -> {
            try {
                IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), readme);
            } catch (PartInitException e) {
                // The readme stays closed
            }
        });
    }

    protected boolean hasConfigs(File cprojectFile, String[] configIds) {
        try {
            // Reads the whole file as UTF-8 text; any IOException, including a missing or
            // unreadable file, makes the result false.
            String text = Files.readString(cprojectFile.toPath());
            // This is a plain substring match, not XML parsing, so any one id found anywhere is
            // enough. For example, a file that holds only the debug id still matches both ids from
            // getCubeIDEBuildConfigIds, and an empty configIds array gives false.
            return Arrays.stream(configIds).anyMatch(text::contains);
        } catch (IOException e) {
            return false;
        }
    }
}

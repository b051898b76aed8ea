/*
 * Tests FileUtils in a temporary folder. saveFile copies a stream to a path and rejects one past
 * its size limit, and the name helpers split a path's last name at its extension.
 */
package com.velvevia.solution.framework.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void saveFileWritesSmallStreamAndRefusesOver13MiB() throws IOException {
		File small = new File(folder.getRoot(), "small.txt");
		FileUtils.saveFile(new ByteArrayInputStream("hello".getBytes()), small.getPath());
		assertArrayEquals("hello".getBytes(), Files.readAllBytes(small.toPath()));
		try {
			// 13 × 1024 × 1024 + 1 = 13,631,489 bytes, one byte past 13 MiB, must raise
			// IOException.
			FileUtils.saveFile(new ByteArrayInputStream(new byte[13 * 1024 * 1024 + 1]), new File(folder.getRoot(), "big").getPath());
			fail("a stream over 13 MiB is refused");
		} catch (IOException expected) {
		}
	}

	@Test
	public void fileNameHelpers() {
		assertEquals("txt", FileUtils.getFileExtensionName("a/b.txt"));
		assertEquals("b", FileUtils.getFileNameWithoutExtensionName("a/b.txt"));
		// A name with no dot gives an empty extension and keeps the whole name.
		assertEquals("", FileUtils.getFileExtensionName("a/b"));
		assertEquals("b", FileUtils.getFileNameWithoutExtensionName("a/b"));
	}
}

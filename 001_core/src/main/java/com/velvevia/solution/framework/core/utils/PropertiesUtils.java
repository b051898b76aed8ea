package com.velvevia.solution.framework.core.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

	/**
	 * Loads a properties file from the class path of the given class. A missing file raises
	 * FileNotFoundException.
	 */
	public static Properties loadPropertiesFromFile(Class<?> clazz, String fileName) throws IOException {
		try (InputStream is = clazz.getClassLoader().getResourceAsStream(fileName)) {
			if (is == null)
				throw new FileNotFoundException(fileName);
			Properties prop = new Properties();
			prop.load(is);
			return prop;
		}
	}
}

/*
 * Stand-in for the vesdk video engine, which can't be had here; not product code. It serves only
 * the natives that com.elsatec.vesdk.VideoEngine declares, reading the template's config JSON with
 * cJSON. Config keys: "uuid", "version", "ui_version", "description" (strings), "type" (int),
 * "fps", "duration" (seconds), "width", "height" (ints) and "assets": [{"key", "ui_key", "name"
 * (strings), "type" (SourceType code), "width", "height" (ints), "replace_type" (ReplaceType
 * code), "ranges": [[start, end], ...]}]. adaptiveSize has no effect in it.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <cjson/cJSON.h>

#define FN(type, name, ...) \
    JNIEXPORT type JNICALL Java_com_elsatec_vesdk_VideoEngine_n##name(JNIEnv *env, jclass cls, __VA_ARGS__)
#define UTILS "com/elsatec/vesdk/utils/"

typedef struct {
    cJSON *config;
    int files; /* how many replacement files were handed in */
} Template;

static cJSON *config(jlong handle) {
    return ((Template *)(intptr_t)handle)->config;
}

static double number(const cJSON *object, const char *key) {
    const cJSON *item = cJSON_GetObjectItemCaseSensitive(object, key);
    return cJSON_IsNumber(item) ? item->valuedouble : 0;
}

static jstring string(JNIEnv *env, const cJSON *object, const char *key) {
    const char *text = cJSON_GetStringValue(cJSON_GetObjectItemCaseSensitive(object, key));
    return text ? (*env)->NewStringUTF(env, text) : NULL;
}

static cJSON *parse(JNIEnv *env, jstring json) {
    const char *text = (*env)->GetStringUTFChars(env, json, NULL);
    cJSON *parsed = cJSON_Parse(text);
    (*env)->ReleaseStringUTFChars(env, json, text);
    return parsed;
}

static jlong create(cJSON *parsed, int files) {
    if (!cJSON_IsObject(parsed)) {
        cJSON_Delete(parsed);
        return 0;
    }
    Template *template = malloc(sizeof *template);
    template->config = parsed;
    template->files = files;
    return (jlong)(intptr_t)template;
}

/* The constant of a utils enum whose value field is code; the one with code 0 when none has it. */
static jobject constant(JNIEnv *env, const char *name, int code) {
    char path[64], signature[80];
    snprintf(path, sizeof path, UTILS "%s", name);
    snprintf(signature, sizeof signature, "()[L%s;", path);
    jclass type = (*env)->FindClass(env, path);
    jobjectArray values = (*env)->CallStaticObjectMethod(env, type,
            (*env)->GetStaticMethodID(env, type, "values", signature));
    jfieldID value = (*env)->GetFieldID(env, type, "value", "I");
    jobject fallback = NULL;
    for (jsize i = 0; i < (*env)->GetArrayLength(env, values); i++) {
        jobject item = (*env)->GetObjectArrayElement(env, values, i);
        int itemCode = (*env)->GetIntField(env, item, value);
        if (itemCode == code) {
            return item;
        }
        if (itemCode == 0) {
            fallback = item;
        }
    }
    return fallback;
}

static jobject asset(JNIEnv *env, const cJSON *item) {
    jclass type = (*env)->FindClass(env, UTILS "TemplateAsset");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(Ljava/lang/String;Ljava/lang/String;"
            "Ljava/lang/String;L" UTILS "SourceType;IILjava/lang/String;ZL" UTILS "ReplaceType;)V");
    char *json = cJSON_PrintUnformatted(item);
    int replaceType = (int)number(item, "replace_type");
    jobject result = (*env)->NewObject(env, type, init, string(env, item, "key"),
            string(env, item, "ui_key"), string(env, item, "name"),
            constant(env, "SourceType", (int)number(item, "type")), (jint)number(item, "width"),
            (jint)number(item, "height"), (*env)->NewStringUTF(env, json), (jboolean)(replaceType != 0),
            constant(env, "ReplaceType", replaceType));
    cJSON_free(json);
    return result;
}

static jobject newList(JNIEnv *env) {
    jclass type = (*env)->FindClass(env, "java/util/ArrayList");
    return (*env)->NewObject(env, type, (*env)->GetMethodID(env, type, "<init>", "()V"));
}

static void add(JNIEnv *env, jobject list, jobject item) {
    jclass type = (*env)->GetObjectClass(env, list);
    (*env)->CallBooleanMethod(env, list, (*env)->GetMethodID(env, type, "add", "(Ljava/lang/Object;)Z"), item);
}

static int replaceable(const cJSON *item) {
    return (int)number(item, "replace_type") != 0;
}

FN(jlong, CreateConfigUtils, jstring configJson, jint replaceFileCount) {
    return create(parse(env, configJson), replaceFileCount);
}

FN(jlong, CreateConfigUtilsWithReplaceFiles, jstring configJson, jobject infos, jboolean adaptiveSize) {
    jmethodID size = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, infos), "size", "()I");
    return create(parse(env, configJson), (*env)->CallIntMethod(env, infos, size));
}

FN(jlong, CreateConfigUtilsWithReplaceJson, jstring configJson, jstring replaceJson, jboolean adaptiveSize) {
    cJSON *files = parse(env, replaceJson);
    int count = cJSON_IsArray(files) ? cJSON_GetArraySize(files) : 0;
    cJSON_Delete(files);
    return create(parse(env, configJson), count);
}

FN(jfloat, ConfigUtilsGetDuration, jlong handle) {
    return (jfloat)number(config(handle), "duration");
}

FN(jboolean, ConfigUtilsIsValid, jlong handle) {
    const char *keys[] = {"width", "height", "fps", "duration"};
    for (int i = 0; i < 4; i++) {
        if (number(config(handle), keys[i]) <= 0) {
            return JNI_FALSE;
        }
    }
    return JNI_TRUE;
}

FN(jfloat, ConfigUtilsGetFps, jlong handle) {
    return (jfloat)number(config(handle), "fps");
}

FN(jlong, ConfigUtilsGetFrameCount, jlong handle) {
    return llround(number(config(handle), "duration") * number(config(handle), "fps"));
}

FN(jint, ConfigUtilsGetWidth, jlong handle) {
    return (jint)number(config(handle), "width");
}

FN(jint, ConfigUtilsGetHeight, jlong handle) {
    return (jint)number(config(handle), "height");
}

FN(jint, ConfigUtilsGetTemplateType, jlong handle) {
    return (jint)number(config(handle), "type");
}

FN(jstring, ConfigUtilsGetVersion, jlong handle) {
    return string(env, config(handle), "version");
}

FN(jstring, ConfigUtilsGetUIVersion, jlong handle) {
    return string(env, config(handle), "ui_version");
}

FN(jstring, ConfigUtilsGetDescription, jlong handle) {
    return string(env, config(handle), "description");
}

FN(jstring, ConfigUtilsGetUUid, jlong handle) {
    return string(env, config(handle), "uuid");
}

FN(jobject, ConfigUtilsGetReplaceableAsset, jlong handle) {
    jobject list = newList(env);
    const cJSON *item;
    cJSON_ArrayForEach(item, cJSON_GetObjectItemCaseSensitive(config(handle), "assets")) {
        if (replaceable(item)) {
            add(env, list, asset(env, item));
        }
    }
    return list;
}

FN(jobject, ConfigUtilsGetAssetByUIKey, jlong handle, jstring key) {
    const char *uiKey = (*env)->GetStringUTFChars(env, key, NULL);
    jobject found = NULL;
    const cJSON *item;
    cJSON_ArrayForEach(item, cJSON_GetObjectItemCaseSensitive(config(handle), "assets")) {
        const char *itemKey = cJSON_GetStringValue(cJSON_GetObjectItemCaseSensitive(item, "ui_key"));
        if (itemKey && strcmp(itemKey, uiKey) == 0) {
            found = asset(env, item);
            break;
        }
    }
    (*env)->ReleaseStringUTFChars(env, key, uiKey);
    return found;
}

/* The media assets (replace_type 1) take the files in turn: the j-th of them takes file j % files. */
FN(jobject, ConfigUtilsGetRelatedAssetForFile, jlong handle, jint replaceFileIndex) {
    Template *template = (Template *)(intptr_t)handle;
    jobject list = newList(env);
    int j = 0;
    const cJSON *item;
    cJSON_ArrayForEach(item, cJSON_GetObjectItemCaseSensitive(template->config, "assets")) {
        if ((int)number(item, "replace_type") == 1 && template->files > 0
                && j++ % template->files == replaceFileIndex) {
            add(env, list, asset(env, item));
        }
    }
    return list;
}

FN(jobject, ConfigUtilsGetReplaceableAssetTimeRange, jlong handle) {
    jclass rangeType = (*env)->FindClass(env, UTILS "TimeRange");
    jmethodID rangeInit = (*env)->GetMethodID(env, rangeType, "<init>", "(FF)V");
    jclass type = (*env)->FindClass(env, UTILS "TemplateAssetTimeRange");
    jmethodID init = (*env)->GetMethodID(env, type, "<init>",
            "(L" UTILS "TemplateAsset;Ljava/util/ArrayList;)V");
    jobject list = newList(env);
    const cJSON *item, *range;
    cJSON_ArrayForEach(item, cJSON_GetObjectItemCaseSensitive(config(handle), "assets")) {
        if (!replaceable(item)) {
            continue;
        }
        jobject ranges = newList(env);
        cJSON_ArrayForEach(range, cJSON_GetObjectItemCaseSensitive(item, "ranges")) {
            add(env, ranges, (*env)->NewObject(env, rangeType, rangeInit,
                    (jfloat)cJSON_GetNumberValue(cJSON_GetArrayItem(range, 0)),
                    (jfloat)cJSON_GetNumberValue(cJSON_GetArrayItem(range, 1))));
        }
        add(env, list, (*env)->NewObject(env, type, init, asset(env, item), ranges));
    }
    return list;
}

FN(void, ConfigUtilsRelease, jlong handle) {
    Template *template = (Template *)(intptr_t)handle;
    cJSON_Delete(template->config);
    free(template);
}

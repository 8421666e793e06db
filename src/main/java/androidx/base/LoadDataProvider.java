package androidx.base;

interface LoadDataProvider {
    LoadTask buildLoadData(LoadModel model, LoadOptions options);
}

interface LoadTask {
}

interface LoadModel {
}

interface LoadOptions {
}

interface DataDecoder {
}

interface DataTranscoder {
}

record DecodeLoadTask(LoadModel model, LoadOptions options, LoadDataFactory factory) implements LoadTask {
}
